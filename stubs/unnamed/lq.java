// Stand-in for Minecraft 1.4.7's Entity (obfuscated name; the state and behaviour live in net.minecraft.entity.Entity).
package unnamed;

public class lq extends net.minecraft.entity.Entity
{
    public lq(yc world)
    {
        super(world);
    }

    // Forge: whether the entity draws in the given render pass
    public boolean shouldRenderInPass(int pass)
    {
        return pass == 0;
    }

    // writeToNBTOptional: the host saves an entity only when this returns true
    public boolean c(bq tag)
    {
        if (isDead)
        {
            return false;
        }
        tag.setString("id", getClass().getName());
        writeToNBT(tag);
        return true;
    }

    /** Saves position, motion and the entity's own data. */
    public void writeToNBT(bq tag)
    {
        tag.setDouble("x", t);
        tag.setDouble("y", u);
        tag.setDouble("z", v);
        tag.setDouble("mx", w);
        tag.setDouble("my", x);
        tag.setDouble("mz", y);
        b(tag);
    }

    /** Loads what writeToNBT saved. */
    public void readFromNBT(bq tag)
    {
        b(tag.getDouble("x"), tag.getDouble("y"), tag.getDouble("z"));
        h(tag.getDouble("mx"), tag.getDouble("my"), tag.getDouble("mz"));
        a(tag);
    }
}
