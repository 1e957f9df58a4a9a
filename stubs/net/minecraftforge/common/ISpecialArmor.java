// Stand-in for Forge's ISpecialArmor (armour that decides how much damage it absorbs).
package net.minecraftforge.common;

import unnamed.lh;
import unnamed.md;
import unnamed.qx;
import unnamed.ur;

public interface ISpecialArmor
{
    ArmorProperties getProperties(md player, ur armor, lh source, double damage, int slot);

    int getArmorDisplay(qx player, ur armor, int slot);

    void damageArmor(md entity, ur stack, lh source, int damage, int slot);

    /**
     * Holds only the fields; Forge's version also has the static ApplyArmor damage helpers.
     */
    public static class ArmorProperties
    {
        public int Priority;
        public int AbsorbMax;
        public double AbsorbRatio;
        public int Slot;

        public ArmorProperties(int priority, double ratio, int max)
        {
            Priority = priority;
            AbsorbRatio = ratio;
            AbsorbMax = max;
        }
    }
}
