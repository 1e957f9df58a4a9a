// Stand-in for Minecraft 1.4.7's EnumCreatureType (host).
package unnamed;

public enum me
{
    a, // monster
    b, // creature
    c  // water creature
}
