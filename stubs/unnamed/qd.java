// Stand-in for a Minecraft 1.4.7 living entity class the gauntlet checks its target against (a hostile mob).
package unnamed;

public class qd extends md
{
    public qd(yc world)
    {
        super(world);
    }
}
