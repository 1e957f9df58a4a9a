// Stand-in for Minecraft 1.4.7's StatList: the statistics the code names.
package unnamed;

public class jq
{
    /** mineBlockStatArray: one stat per block id */
    public static final jq[] C = new jq[4096];

    static
    {
        for (int i = 0; i < C.length; i++)
        {
            C[i] = new jq("stat.mineBlock." + i);
        }
    }

    public final String name;

    public jq(String name)
    {
        this.name = name;
    }

    public String toString()
    {
        return name;
    }
}
