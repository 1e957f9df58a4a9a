/*
 * Creates this mod's world and chunk extensions. It keeps the most recently constructed instance
 * in a static field so forWorld can look up a world's extension without a reference.
 */
package melsatra.xycraft.machines.block;

import codechicken.xycraftcopy.core.world.ChunkExtension;
import codechicken.xycraftcopy.core.world.WorldExtension;
import codechicken.xycraftcopy.core.world.WorldExtensionInstantiator;

import unnamed.yc;
import unnamed.zz;

public class XyCraftWEI extends WorldExtensionInstantiator {

    private static XyCraftWEI instance;

    public XyCraftWEI() {
        // forWorld reads this field, so an instance must be constructed before forWorld is called.
        instance = this;
    }

    @Override
    public WorldExtension createWorldExtension(yc world) {
        return new XyCraftWorldExtension(world);
    }

    @Override
    public ChunkExtension createChunkExtension(zz chunk, WorldExtension world) {
        // The cast requires the world extension passed in to be one made by createWorldExtension.
        return new XyCraftChunkExtension(chunk, (XyCraftWorldExtension) world);
    }

    public static XyCraftWorldExtension forWorld(yc world) {
        return (XyCraftWorldExtension) instance.getExtension(world);
    }

}
