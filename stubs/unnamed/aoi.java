// Stand-in for Minecraft 1.4.7's EnumMovingObjectType (host).
package unnamed;

public enum aoi
{
    a, // block
    b  // entity
}
