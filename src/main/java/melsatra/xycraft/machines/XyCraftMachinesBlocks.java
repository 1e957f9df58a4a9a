/*
 * Creates every machines block under the "machines.blocks" config tag, then gives the blocks'
 * sub-types their display names. register must run before init, because init reads
 * multiBlockInterface, multiBlockEngineeringBrick, multiBlockMultiMisc and basicMachine, which
 * only register assigns. Several blocks carry @HiddenID, among them the five that share the
 * BlockMultiCopy class.
 */
package melsatra.xycraft.machines;

import codechicken.xycraftcopy.core.config.ConfigTag;

import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraftforge.oredict.OreDictionary;

import melsatra.xycraft.core.HiddenID;
import melsatra.xycraft.core.TemplateItems;
import melsatra.xycraft.core.XyConfig;
import melsatra.xycraft.core.XyCraft;
import melsatra.xycraft.core.XyCraftRegistry;
import melsatra.xycraft.core.lib.XyReferences;
import melsatra.xycraft.machines.block.BlockBasicMachine;
import melsatra.xycraft.machines.block.BlockBasicMachineMeta;
import melsatra.xycraft.machines.block.BlockEngineeringTable;
import melsatra.xycraft.machines.block.BlockFabricator;
import melsatra.xycraft.machines.block.BlockMock;
import melsatra.xycraft.machines.block.BlockMultiBrick;
import melsatra.xycraft.machines.block.BlockMultiBrickMeta;
import melsatra.xycraft.machines.block.BlockPlasmaTorch;
import melsatra.xycraft.machines.block.BlockXynergyNode;
import melsatra.xycraft.machines.block.BlockXynergyRelay;
import melsatra.xycraft.machines.block.multiblock.BlockMultiCopy;
import melsatra.xycraft.machines.block.multiblock.BlockMultiInterface;
import melsatra.xycraft.machines.block.multiblock.BlockMultiMisc;
import melsatra.xycraft.machines.block.multiblock.ItemMultiInterface;
import melsatra.xycraft.machines.block.multiblock.ItemMultiMisc;
import melsatra.xycraft.machines.block.multiblock.big.BlockTurbine;
import melsatra.xycraft.machines.block.multiblock.big.ItemTurbine;

import unnamed.agi;
import unnamed.amq;
import unnamed.ur;

/**
 * Static fields hold the created blocks so other classes, such as the renderer setup in
 * XyCraftMachines, can reach them once registration is done.
 */
public class XyCraftMachinesBlocks extends TemplateItems
{

   /**
    * Set at the start of register and then passed to every registerBlock call, so all blocks read
    * their settings from this one tag.
    */
   public static ConfigTag config;

   /* Special Cases (HiddenID) */

   /**
    * Hidden multiblock copy types, one per material (Air, Hard, Normal, Soft, Glass).
    */

   @HiddenID public static amq plasmaTorch;
   public static amq multiBlockEngineeringBrick;
   public static amq multiBlockMultiMisc;

   public static amq multiBlockTurbine;
   public static amq multiBlockInterface;
   public static amq basicMachine;


   @HiddenID public static amq multiBlockAir;
   @HiddenID public static amq multiBlockHard;
   @HiddenID public static amq multiBlockNormal;
   @HiddenID public static amq multiBlockSoft;
   @HiddenID public static amq multiBlockGlass;

   @HiddenID public static amq multiBlockMock;

   public static amq fabricator;
   public static amq engineeringTable;


   /**
    * Typed as their own classes rather than amq, so callers reach their specific members without a
    * cast.
    */
   public static BlockXynergyNode xynergyNode;
   public static BlockXynergyRelay xynergyRelay;

   public static amq turbine;


   @Override
   public void register(XyCraftRegistry registry)
   {
      // The chain sets braces, sort mode 1 and base ID 1400 on the "machines.blocks" tag before
      // any block is registered with it.
      config = XyConfig.config.getTag("machines.blocks").useBraces().setSortMode(1).setBaseID(1400);

      plasmaTorch = registry.registerBlock(BlockPlasmaTorch.class, config, "plasmaTorch", "Plasma Torch", 1);
      // Blocks with sub-types pass an item class as the second argument; the brick, iron plate,
      // interface and basic machine do so here, and the turbine does so further down.
      multiBlockEngineeringBrick = registry.registerBlock(BlockMultiBrick.class, BlockMultiBrickMeta.class, config, "multiBrick", "Multi Brick", 1, agi.e);
      multiBlockMultiMisc = registry.registerBlock(BlockMultiMisc.class, ItemMultiMisc.class, config, "ironPlate", "Iron Plate", 6, agi.f);
      multiBlockInterface = registry.registerBlock(BlockMultiInterface.class, ItemMultiInterface.class, config, "multiInterface", "Multiblock Interface", 16, agi.e);
      basicMachine = registry.registerBlock(BlockBasicMachine.class, BlockBasicMachineMeta.class, config, "basicMachine", "Basic Machine", 32, agi.e);

      // Five blocks of the same class, told apart only by config name and agi value; each passes
      // null as display name, so no name is set for them here.
      multiBlockAir = registry.registerBlock(BlockMultiCopy.class, config, "multiAir", null, agi.a);
      multiBlockHard = registry.registerBlock(BlockMultiCopy.class, config, "multiHard", null, agi.e);
      multiBlockNormal = registry.registerBlock(BlockMultiCopy.class, config, "multiNormal", null, agi.d);
      multiBlockSoft = registry.registerBlock(BlockMultiCopy.class, config, "multiSoft", null, agi.c);
      multiBlockGlass = registry.registerBlock(BlockMultiCopy.class, config, "multiGlass", null, agi.r);

      // The int argument varies widely across these calls (1, 6, 16, 32, 48, 50, 255), and the
      // last three calls leave it out.
      multiBlockMock = registry.registerBlock(BlockMock.class, config, "mockBlock", "MOCK BLOCK GUI",255);

      fabricator = registry.registerBlock(BlockFabricator.class, config, "fabricator", XyReferences.FormatText.getPrefix(XyReferences.FormatText.EnumFormatting.YELLOW) + "Fabricator", 48);
      engineeringTable = registry.registerBlock(BlockEngineeringTable.class, config, "engineeringTable", "Engineering Table", 50);
      // The node and relay overloads take only the class, config, name and display name.
      xynergyNode = registry.registerBlock(BlockXynergyNode.class, config, "xynergyNode", "Xynergy Node");
      xynergyRelay = registry.registerBlock(BlockXynergyRelay.class, config, "xynergyRelay", "Xynergy Relay");
      turbine = registry.registerBlock(BlockTurbine.class, ItemTurbine.class, config, "turbine", "Turbine");
   }

   @Override
   public void init()
   {
      // The creative tab icon uses the interface block with value 1, the sub-type named "Valve"
      // below.
      XyCraft.tabBlocks.setImageItem(multiBlockInterface.cm, 1);

      // Misc
      OreDictionary.registerOre("brickXyEngineering", multiBlockEngineeringBrick);

      // Multi Block Interfaces
      LanguageRegistry.addName(new ur(multiBlockInterface, 1, 0), "DELETE NOW!!");
      // Sub-type names start at 0 for each block: 0 to 2 for the interface, 0 to 4 for the bricks,
      // 0 to 2 for the misc block and 0 to 4 for the basic machine.
      LanguageRegistry.addName(new ur(multiBlockInterface, 1, 1), "Valve");
      LanguageRegistry.addName(new ur(multiBlockInterface, 1, 2), "Item IO");

      // MultiBlock Bricks
      LanguageRegistry.addName(new ur(multiBlockEngineeringBrick, 1, 0), "Blue Engineering Brick");
      LanguageRegistry.addName(new ur(multiBlockEngineeringBrick, 1, 1), "Green Engineering Brick");
      LanguageRegistry.addName(new ur(multiBlockEngineeringBrick, 1, 2), "Red Engineering Brick");
      LanguageRegistry.addName(new ur(multiBlockEngineeringBrick, 1, 3), "Dark Engineering Brick");
      LanguageRegistry.addName(new ur(multiBlockEngineeringBrick, 1, 4), "Light Engineering Brick");

      // MultiBlock Misc
      LanguageRegistry.addName(new ur(multiBlockMultiMisc, 1, 0), "Iron Plate");
      LanguageRegistry.addName(new ur(multiBlockMultiMisc, 1, 1), "Liquid Detector");
      LanguageRegistry.addName(new ur(multiBlockMultiMisc, 1, 2), "Nitrogen Extractor");

      // Basic Machines
      LanguageRegistry.addName(new ur(basicMachine, 1, 0), "Xychorium Water");
      LanguageRegistry.addName(new ur(basicMachine, 1, 1), "Xychorium Soil");
      LanguageRegistry.addName(new ur(basicMachine, 1, 2), "Fire Basin");
      LanguageRegistry.addName(new ur(basicMachine, 1, 3), "Liquid Void");
      LanguageRegistry.addName(new ur(basicMachine, 1, 4), "Xychorium Ice");
   }

}
