/*
 * Static registry and block conversion for multiblock structures. initCache sorts every block ID
 * into a MultiType, and convertBlock uses that table to swap a world block for the matching
 * multiblock block, whose tile remembers the original ID and metadata. Instantiators are
 * registered by type ID; createMultiBlock builds a structure from that map, and detectStructure
 * asks each registered instantiator in turn. initCache must run before convertBlock, since a null
 * table entry makes the switch throw unless the air matcher matches.
 */
package melsatra.xycraft.machines.block.multiblock;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import melsatra.xycraft.machines.XyCraftMachinesBlocks;
import melsatra.xycraft.machines.block.XyCraftChunkExtension;
import melsatra.xycraft.machines.block.XyCraftWorldExtension;

import unnamed.agi;
import unnamed.amq;
import unnamed.yc;

public class MultiBlockManager
{
    /**
     * Indexed by block ID and sized to amq.p; filled by initCache.
     */
    public static MultiType[] blockTypes = new MultiType[amq.p.length];

    /**
     * Holds one instantiator per type ID.
     */
    private static HashMap instantiatorMap = new HashMap();
    /**
     * Instantiators in registration order, added once per newly mapped type, so one with two types
     * is listed twice and detectStructure may ask it twice.
     */
    private static LinkedList identifiers = new LinkedList();

    /**
     * Returns the five side indices other than s in ascending order, e.g. s = 2 gives {0, 1, 3, 4,
     * 5}. s must be 0 to 5, otherwise the sixth write overruns the array.
     */
    public static int[] getSidesWithout(int s) {
        int[] sides = new int[5];
        for (int s2 = 0, i = 0; s2 < 6; s2++) {
            if (s2 == s) {
                continue;
            }
            sides[i] = s2;
            i++;
        }

        return sides;
    }

    /**
     * Checks run in order and the first that holds wins, so GLASS is assigned before the b()/k()
     * test could turn such a block into ANY.
     */
    public static void initCache() {
        for (int i = 0; i < amq.p.length; i++) {
            amq block = amq.p[i];
            if (block == null || block.cm == 0 || block.cB == agi.a) {
                blockTypes[i] = MultiType.AIR;
            } else if (!multiCopyTile(block)) {
                blockTypes[i] = MultiType.ANY;
            } else if (block.cB == agi.r) {
                blockTypes[i] = MultiType.GLASS;
            } else if (!block.b() || !block.cB.k()) {
                blockTypes[i] = MultiType.ANY;
            } else if (block.cB == agi.e || block.cB == agi.f) {
                blockTypes[i] = MultiType.HARD;
            } else if (block.cB == agi.d) {
                blockTypes[i] = MultiType.NORMAL;
            } else {
                blockTypes[i] = MultiType.SOFT;
            }
        }
    }

    /**
     * True for BlockMultiCopy, otherwise only when no metadata from 0 to 15 gives the block a tile
     * entity.
     */
    private static boolean multiCopyTile(amq block) {
        if (block instanceof BlockMultiCopy) {
            return true;
        }

        for (int m = 0; m < 16; m++) {
            if (block.hasTileEntity(m)) {
                return false;
            }
        }
        return true;
    }

    public static void registerMultiBlockInstantiator(MultiBlockInstantiator instantiator) {
        for (int type : instantiator.getTypes()) {
            // A repeated type ID is reported through FML and leaves the first mapping in place.
            if (instantiatorMap.containsKey(type)) {
                FMLCommonHandler.instance().raiseException(new IllegalStateException(), "MultiBlock ID " + type + " already mapped to " + ((MultiBlockInstantiator) instantiatorMap.get(type)).getClass().getName() + " when adding " + instantiator.getClass().getName(), true);
            } else {
                instantiatorMap.put(type, instantiator);
                identifiers.add(instantiator);
            }
        }
    }

    public static TileMultiBlock convertBlock(yc world, int x, int y, int z) {
        // Read before the block is replaced, so setBlock below records the original ID and
        // metadata.
        int blockID = world.a(x, y, z);
        int meta = world.h(x, y, z);

        MultiType type = blockTypes[blockID];
        // The air matcher overrides the cached type.
        if (MultiTypeMatcher.air.matches(world, x, y, z)) {
            type = MultiType.AIR;
        }

        switch (type) {
            // ANY, and any other unlisted type, leaves the world untouched and returns null.
            default:
                return null;
            case AIR:
                world.c(x, y, z, XyCraftMachinesBlocks.multiBlockAir.cm, meta);
                break;
            case HARD:
                world.c(x, y, z, XyCraftMachinesBlocks.multiBlockHard.cm, meta);
                break;
            case NORMAL:
                world.c(x, y, z, XyCraftMachinesBlocks.multiBlockNormal.cm, meta);
                break;
            case SOFT:
                world.c(x, y, z, XyCraftMachinesBlocks.multiBlockSoft.cm, meta);
                break;
            case GLASS:
                world.c(x, y, z, XyCraftMachinesBlocks.multiBlockGlass.cm, meta);
        }

        TileMultiCopy copyTile = (TileMultiCopy) world.q(x, y, z);
        copyTile.setBlock(blockID, meta);
        return copyTile;
    }

    public static MultiBlock createMultiBlock(int multiType, XyCraftWorldExtension ext, XyCraftChunkExtension cext) {
        // An unregistered type gets null from the map and throws a NullPointerException here.
        return ((MultiBlockInstantiator) instantiatorMap.get(multiType)).instantiate(multiType, ext, cext);
    }

    public static boolean detectStructure(TileMultiBlock tile) {
        // Stops at the first instantiator that reports a structure.
        for (Iterator iterator = identifiers.iterator(); iterator.hasNext(); ) {
            MultiBlockInstantiator instantiator = (MultiBlockInstantiator) iterator.next();
            if (instantiator.detectStructure(tile)) {
                return true;
            }
        }
        return false;
    }
}
