// Stand-in for Minecraft 1.4.7's EntityLiving: health, damage with Forge's living events, and falling.
package unnamed;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class md extends lq
{
    public int health = getMaxHealth();
    /** The death message once the entity has died, else null. */
    public String deathMessage;
    /** The damage of the last hit, while hurt-resistant (ae > 0). */
    public int lastDamage;

    public md(yc world)
    {
        super(world);
    }

    public int getMaxHealth()
    {
        return 20;
    }

    // setPositionAndUpdate (teleport)
    public void a(double px, double py, double pz)
    {
        b(px, py, pz, z, A);
    }

    // getHealth
    public int aU()
    {
        return health;
    }

    // heal
    public void i(int amount)
    {
        if (health > 0)
        {
            health = Math.min(getMaxHealth(), health + amount);
        }
    }

    // isEntityAlive
    public boolean aq()
    {
        return !isDead && health > 0;
    }

    // canBeCollidedWith: living entities are hit by rays and projectiles while alive
    public boolean L()
    {
        return !isDead;
    }

    // getEyeHeight
    public float e()
    {
        return O * 0.85F;
    }

    // onUpdate: Forge's LivingUpdateEvent, then the entity's own update
    public void j_()
    {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)))
        {
            return;
        }
        super.j_();
    }

    // attackEntityFrom: Forge's attack and hurt events, armour, then health
    public boolean a(lh source, int amount)
    {
        if (p != null && p.I)
        {
            return false;
        }
        if (!aq())
        {
            return false;
        }
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
        {
            return false;
        }
        // While hurt-resistant only a harder hit counts, and only by what it exceeds the last one.
        if (ae > 0 && amount <= lastDamage)
        {
            return false;
        }
        boolean resistant = ae > 0;
        int already = resistant ? lastDamage : 0;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt))
        {
            return false;
        }
        int damage = applyArmor(source, hurt.ammount - already);
        lastDamage = amount;
        if (!resistant)
        {
            ae = 10;
        }
        health -= damage;
        if (health <= 0)
        {
            onDeath(source);
        }
        return true;
    }

    /** The damage left after the entity's armour took its part (none for plain living entities). */
    protected int applyArmor(lh source, int damage)
    {
        return damage;
    }

    protected void onDeath(lh source)
    {
        health = 0;
        deathMessage = source.getDeathMessage(this);
        x();
    }

    /** Landing after a fall: Forge's LivingFallEvent, then fall damage beyond three blocks. */
    public void fall(float distance)
    {
        LivingFallEvent event = new LivingFallEvent(this, distance);
        if (MinecraftForge.EVENT_BUS.post(event))
        {
            S = 0;
            return;
        }
        int damage = (int) Math.ceil(event.distance - 3.0F);
        if (damage > 0)
        {
            a(lh.fall, damage);
        }
        S = 0;
    }
}
