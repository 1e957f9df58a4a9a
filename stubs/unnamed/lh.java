// Stand-in for Minecraft 1.4.7's DamageSource: the kind of damage, with its death message.
package unnamed;

public class lh
{
    /** inFire */
    public static final lh a = new lh("inFire");
    /** onFire */
    public static final lh b = new lh("onFire");
    /** lava */
    public static final lh c = new lh("lava");
    /** generic */
    public static final lh j = new lh("generic");
    public static final lh fall = new lh("fall");

    /** damageType */
    public final String o;
    /** The entity that caused the damage, if any. */
    public lq source;

    protected lh(String type)
    {
        o = type;
    }

    /** Damage dealt by a player's attack. */
    public static lh playerAttack(qx player)
    {
        lh damage = new lh("player");
        damage.source = player;
        return damage;
    }

    /** The death message for the victim: the "death.<type>" string from FML's language registry, formatted with the victim's name (%1$s) and the attacker (%2$s). */
    public String getDeathMessage(md victim)
    {
        String key = "death." + o;
        String format = cpw.mods.fml.common.registry.LanguageRegistry.instance().getStringLocalization(key);
        if (format == null || format.isEmpty())
        {
            format = key + " %1$s";
        }
        String attacker = source instanceof net.minecraft.entity.player.EntityPlayer ? ((net.minecraft.entity.player.EntityPlayer) source).bR : String.valueOf(source);
        return String.format(format, name(victim), attacker);
    }

    private static String name(md victim)
    {
        return victim instanceof net.minecraft.entity.player.EntityPlayer ? ((net.minecraft.entity.player.EntityPlayer) victim).bR : victim.getClass().getSimpleName();
    }
}
