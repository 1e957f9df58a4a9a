// Stand-in for Minecraft 1.4.7's WorldServer (host): the server world, saved to a folder.
package unnamed;

import java.io.File;

public class in extends yc
{
    public in(File saveDir)
    {
        super(saveDir, false);
    }

    // Forge: the folder the world saves to.
    public File getChunkSaveLocation()
    {
        return saveDir;
    }
}
