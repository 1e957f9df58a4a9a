/*
 * Starts the mods on the client side from a config that turns machines off. The mod must still
 * load, while its machine blocks, items and tile names stay unregistered.
 */
package melsatra.xycraft.machines;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class MachinesDisabledTest
{
    @Test
    public void disabledMachinesRegisterNothing() throws Exception
    {
        File config = new File(Files.createTempDirectory("xycraft").toFile(), "config");
        config.mkdirs();
        // The file is written before Loader.load is given its directory. This class does not
        // extend MachinesTestBase, so this is its only start.
        Files.write(new File(config, "XyCraft.cfg").toPath(), "enableMachines=false\n".getBytes("UTF-8"));
        Loader.load(Side.CLIENT, config);

        assertTrue(Loader.isModLoaded("XyCraftMachines"));
        assertNull(XyCraftMachinesBlocks.fabricator);
        assertNull(XyCraftMachinesItems.materials);
        assertFalse(GameRegistry.getTileEntities().containsKey("tileFabricator"));
    }
}
