/*
 * Acts as the factory and detector registry for two multiblock kinds. instantiate maps type ID 1
 * to a tank and 2 to a generator, and getTypes reports the same two IDs. detectStructure asks each
 * detector in turn to build a structure around a source tile.
 */
package melsatra.xycraft.machines.block;

import java.util.LinkedList;

import melsatra.xycraft.machines.block.multiblock.DetectorGenerator;
import melsatra.xycraft.machines.block.multiblock.DetectorMultiBlock;
import melsatra.xycraft.machines.block.multiblock.DetectorTank;
import melsatra.xycraft.machines.block.multiblock.MultiBlock;
import melsatra.xycraft.machines.block.multiblock.MultiBlockInstantiator;
import melsatra.xycraft.machines.block.multiblock.MultiGenerator;
import melsatra.xycraft.machines.block.multiblock.MultiTank;
import melsatra.xycraft.machines.block.multiblock.TileMultiBlock;

import unnamed.yc;

public class XyCraftMBI  implements MultiBlockInstantiator {

   /**
    * Detectors are tried in insertion order, so the tank detector runs before the shared generator
    * detector.
    */
   LinkedList<DetectorMultiBlock> detectors = new LinkedList<DetectorMultiBlock>();

   public XyCraftMBI()
   {
      detectors.add(new DetectorTank());
      detectors.add(DetectorGenerator.instance);
   }

   @Override
   public MultiBlock instantiate(int typeID, XyCraftWorldExtension worldext, XyCraftChunkExtension chunkext) {
      switch(typeID) {
         case 1:
            return new MultiTank(worldext, chunkext);
         case 2:
            return new MultiGenerator(worldext, chunkext);
      }
      // Any other type ID yields null.
      return null;
   }

   @Override
   public int[] getTypes() {
      return new int[]{1,2};
   }

   @Override
   public boolean detectStructure(TileMultiBlock source) {
      yc world = source.k;
      for(DetectorMultiBlock detector : detectors) {
         // Stops at the first detector that reports success; false means no detector matched.
         if(detector.create(source, world))
            return true;
      }
      return false;
   }

}
