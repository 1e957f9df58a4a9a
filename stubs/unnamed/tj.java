// Stand-in for Minecraft 1.4.7's CreativeTabs (obfuscated name; the state lives in net.minecraft.creativetab.CreativeTabs).
package unnamed;

public class tj extends net.minecraft.creativetab.CreativeTabs
{
    public tj(String label)
    {
        super(label);
    }
}
