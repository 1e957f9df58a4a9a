package melsatra.xycraft.api.energy;

import net.minecraftforge.event.Event;

import unnamed.qx;

/**
 * Asks for energy from what a player carries. A subscriber that pays marks the event handled and
 * sets its result to ALLOW; callers read one or the other.
 */
public class PlayerPowerRequestEvent extends Event
{
    public final qx player;
    public final float amount;
    private boolean handeled = false;

    public PlayerPowerRequestEvent(qx player, float amount)
    {
        this.player = player;
        this.amount = amount;
    }

    public boolean isHandeled()
    {
        return handeled;
    }

    /**
     * Marks the request paid: handled, with the result ALLOW.
     */
    public void setHandeled()
    {
        handeled = true;
        setResult(Result.ALLOW);
    }
}
