// Stand-in for Minecraft 1.4.7's PlayerCapabilities (the player's field cd).
package net.minecraft.entity.player;

public class PlayerCapabilities
{
    /** disableDamage */
    public boolean a;
    /** isFlying */
    public boolean b;
    /** allowFlying */
    public boolean c;
    /** isCreativeMode */
    public boolean d;
    public float flySpeed = 0.05F;

    // setFlySpeed
    public void a(float speed)
    {
        flySpeed = speed;
    }
}
