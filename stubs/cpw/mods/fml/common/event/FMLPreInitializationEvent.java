// Stand-in for FML's FMLPreInitializationEvent (pre-init phase; knows the config folder).
package cpw.mods.fml.common.event;

import java.io.File;
import java.util.logging.Logger;

public class FMLPreInitializationEvent extends FMLStateEvent
{
    private final String modId;
    private final File configDir;

    public FMLPreInitializationEvent(String modId, File configDir)
    {
        this.modId = modId;
        this.configDir = configDir;
    }

    public File getModConfigurationDirectory()
    {
        return configDir;
    }

    /** configDir/modid.cfg */
    public File getSuggestedConfigurationFile()
    {
        return new File(configDir, modId + ".cfg");
    }

    public Logger getModLog()
    {
        return Logger.getLogger(modId);
    }
}
