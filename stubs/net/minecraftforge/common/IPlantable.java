// Stand-in for Forge's IPlantable (marks seeds and plant blocks).
package net.minecraftforge.common;

public interface IPlantable
{
}
