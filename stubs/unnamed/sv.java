// Stand-in for Minecraft 1.4.7's EnumArmorMaterial (a plain class, so Forge's EnumHelper stand-in can make new ones).
package unnamed;

public class sv
{
    public final String name;
    public final int durability;
    public final int[] reductions;
    public final int enchantability;

    public sv(String name, int durability, int[] reductions, int enchantability)
    {
        this.name = name;
        this.durability = durability;
        this.reductions = reductions;
        this.enchantability = enchantability;
    }
}
