/*
 * Equipment with ID hygrosphere and zero energy use, so ItemEquipment's tooltip leaves out the
 * energy line; all action handling is inherited.
 */
package melsatra.xycraft.machines.item.equipment;

public class ItemEquipmentHygroSphere extends ItemEquipment
{

    public ItemEquipmentHygroSphere(int id, int x, int y)
    {
        super(id, x,y);
    }

    @Override
    public String getEquipmentName()
    {
        return "Hygro Sphere";
    }

    @Override
    public String getEquipmentID()
    {
        return "hygrosphere";
    }

    @Override
    public float getEnergyUse()
    {
        return 0;
    }

}
