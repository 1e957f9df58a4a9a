// Stand-in for Forge's DrawBlockHighlightEvent: posted when the block the player looks at is outlined; cancel to skip the vanilla outline.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.RenderGlobal;
import net.minecraftforge.event.Event;
import unnamed.aoh;
import unnamed.qx;
import unnamed.ur;

public class DrawBlockHighlightEvent extends Event
{
    public final RenderGlobal context;
    public final qx player;
    public final aoh target;
    public final int subID;
    public final ur currentItem;
    public final float partialTicks;

    public DrawBlockHighlightEvent(RenderGlobal context, qx player, aoh target, int subID, ur currentItem, float partialTicks)
    {
        this.context = context;
        this.player = player;
        this.target = target;
        this.subID = subID;
        this.currentItem = currentItem;
        this.partialTicks = partialTicks;
    }
}
