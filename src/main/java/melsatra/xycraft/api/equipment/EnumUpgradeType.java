package melsatra.xycraft.api.equipment;

/**
 * Kind of an upgrade item. The Engineering Table allows at most one Module per equipment, and
 * limits Core and Data upgrades by item.
 */
public enum EnumUpgradeType
{
    Core,
    Data,
    Module,
    Expansion
}
