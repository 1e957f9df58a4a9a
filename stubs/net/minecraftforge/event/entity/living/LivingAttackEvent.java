// Stand-in for Forge's LivingAttackEvent (posted before a living entity takes an attack).
package net.minecraftforge.event.entity.living;

import unnamed.lh;
import unnamed.md;

public class LivingAttackEvent extends LivingEvent
{
    public final lh source;
    public final int ammount;

    public LivingAttackEvent(md entity, lh source, int ammount)
    {
        super(entity);
        this.source = source;
        this.ammount = ammount;
    }
}
