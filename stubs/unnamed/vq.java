// Stand-in for Minecraft 1.4.7's ItemBlock (obfuscated name; the behaviour lives in net.minecraft.item.ItemBlock).
package unnamed;

public class vq extends net.minecraft.item.ItemBlock
{
    public vq(int id)
    {
        super(id);
    }
}
