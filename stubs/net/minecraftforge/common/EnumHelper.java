// Stand-in for Forge's EnumHelper (adds an armour material at run time).
package net.minecraftforge.common;

import unnamed.sv;

public class EnumHelper
{
    public static sv addArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability)
    {
        return new sv(name, durability, reductionAmounts, enchantability);
    }
}
