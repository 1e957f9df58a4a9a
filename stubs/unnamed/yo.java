// Stand-in for Minecraft 1.4.7's EnumSkyBlock (host).
package unnamed;

public enum yo
{
    a, // sky
    b  // block
}
