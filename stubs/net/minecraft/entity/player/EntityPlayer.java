// Stand-in for Minecraft 1.4.7's EntityPlayer (deobfuscated name; holds the player's state, unnamed.qx extends it).
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.common.ISpecialArmor;

import unnamed.lh;
import unnamed.md;
import unnamed.qw;
import unnamed.rq;
import unnamed.ur;
import unnamed.yc;

public class EntityPlayer extends md
{
    /** inventory (also read as `inventory`: the same object) */
    public final qw bJ;
    public final qw inventory;
    /** openContainer */
    public rq bL;
    /** username */
    public final String bR;
    /** capabilities (also read as `capabilities`: the same object) */
    public final PlayerCapabilities cd = new PlayerCapabilities();
    public final PlayerCapabilities capabilities = cd;
    /** Chat lines sent to this player. */
    public final List<String> chat = new ArrayList<String>();
    /** Statistics added to this player. */
    public final Map<Object, Integer> stats = new HashMap<Object, Integer>();
    public int air = 300;

    public EntityPlayer(yc world, String name)
    {
        super(world);
        bR = name;
        bJ = new qw(this);
        inventory = bJ;
    }

    // getCurrentEquippedItem
    public ur bS()
    {
        return bJ.h();
    }

    // sendChatToPlayer
    public void a(String message)
    {
        chat.add(message);
    }

    // addChatMessage
    public void b(String message)
    {
        chat.add(message);
    }

    // setAir
    public void f(int amount)
    {
        air = amount;
    }

    // shouldHeal
    public boolean cd()
    {
        return health > 0 && health < getMaxHealth();
    }

    // sendPlayerAbilities (nothing to send in one process)
    public void o()
    {
    }

    // called by an attack handler that cancels the attack (nothing to undo in the host)
    public void B()
    {
    }

    // canPlayerEdit
    public boolean a(int x, int y, int z, int side, ur stack)
    {
        return true;
    }

    // addStat
    public void a(Object stat, int amount)
    {
        Integer old = stats.get(stat);
        stats.put(stat, (old == null ? 0 : old) + amount);
    }

    // getEyeHeight
    public float e()
    {
        return 1.62F;
    }

    public boolean a(lh source, int amount)
    {
        if (cd.a)
        {
            return false;
        }
        return super.a(source, amount);
    }

    // Forge's ISpecialArmor: each special piece absorbs its ratio of the damage, up to its maximum, and is told how much
    protected int applyArmor(lh source, int damage)
    {
        double left = damage;
        for (int slot = 0; slot < bJ.b.length; slot++)
        {
            ur armor = bJ.b[slot];
            if (armor != null && armor.b() instanceof ISpecialArmor && left > 0)
            {
                ISpecialArmor special = (ISpecialArmor) armor.b();
                ISpecialArmor.ArmorProperties props = special.getProperties(this, armor, source, left, slot);
                if (props == null)
                {
                    continue;
                }
                double absorbed = Math.min(left * props.AbsorbRatio, props.AbsorbMax);
                if (absorbed > 0)
                {
                    special.damageArmor(this, armor, source, (int) Math.ceil(absorbed), slot);
                    left -= absorbed;
                }
            }
        }
        return (int) Math.max(0, Math.round(left));
    }

    protected void onDeath(lh source)
    {
        health = 0;
        deathMessage = source.getDeathMessage(this);
    }

    // onUpdate: the living update, then each inventory stack's item update
    public void j_()
    {
        super.j_();
        for (int i = 0; i < bJ.a.length; i++)
        {
            ur stack = bJ.a[i];
            if (stack != null && stack.b() != null)
            {
                stack.b().a(stack, p, this, i, i == bJ.c);
            }
        }
        if (bL != null && p != null && !p.I)
        {
            bL.b();
        }
    }
}
