// Stand-in for FML's FMLPreInitializationEvent (pre-init phase; knows the config folder).
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent extends FMLStateEvent
{
    private final File configDir;

    public FMLPreInitializationEvent(File configDir)
    {
        this.configDir = configDir;
    }

    public File getModConfigurationDirectory()
    {
        return configDir;
    }
}
