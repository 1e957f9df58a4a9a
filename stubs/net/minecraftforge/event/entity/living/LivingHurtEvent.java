// Stand-in for Forge's LivingHurtEvent (posted when a living entity is hurt; the amount may be changed).
package net.minecraftforge.event.entity.living;

import unnamed.lh;
import unnamed.md;

public class LivingHurtEvent extends LivingEvent
{
    public final lh source;
    public int ammount;

    public LivingHurtEvent(md entity, lh source, int ammount)
    {
        super(entity);
        this.source = source;
        this.ammount = ammount;
    }
}
