/*
 * Creates every machines item under the "machines.items" config tag and defines an armour material
 * named "variant". register assigns the static fields in a fixed order, armour before the upgrade
 * classes, and ends by logging the isRelease flag. init then casts four of those fields back to
 * their classes to register sub-item names, so it must run after register.
 */
package melsatra.xycraft.machines;

import codechicken.xycraftcopy.core.config.ConfigTag;

import java.util.logging.Level;

import net.minecraftforge.common.EnumHelper;

import melsatra.xycraft.core.TemplateItems;
import melsatra.xycraft.core.XyConfig;
import melsatra.xycraft.core.XyCraft;
import melsatra.xycraft.core.XyCraftRegistry;
import melsatra.xycraft.machines.item.ItemMaterial;
import melsatra.xycraft.api.equipment.EnumUpgradeType;
import melsatra.xycraft.machines.item.equipment.ItemEquipmentGauntlet;
import melsatra.xycraft.machines.item.equipment.ItemEquipmentHygroSphere;
import melsatra.xycraft.machines.item.equipment.ItemPowerCore;
import melsatra.xycraft.machines.item.equipment.ItemPowerSourceArkReactor;
import melsatra.xycraft.machines.item.equipment.ItemPowerSourceBBattery;
import melsatra.xycraft.machines.item.equipment.ItemPowerSourceCoalCell;
import melsatra.xycraft.machines.item.equipment.ItemPowerSourceZPM;
import melsatra.xycraft.machines.item.equipment.ItemUpgradeAlignmentCore;
import melsatra.xycraft.machines.item.equipment.ItemUpgradeData;
import melsatra.xycraft.machines.item.equipment.ItemUpgradeEnergyLense;
import melsatra.xycraft.machines.item.equipment.ItemUpgradeExpansion;
import melsatra.xycraft.machines.item.equipment.ItemUpgradeLiquidCore;
import melsatra.xycraft.machines.item.equipment.ItemUpgradeModule;
import melsatra.xycraft.machines.item.equipment.ItemUpgradeSpeedCore;
import melsatra.xycraft.machines.item.equipment.ItemUpgradeSubZeroCore;
import melsatra.xycraft.machines.item.equipment.ItemUpgradeTier;
import melsatra.xycraft.machines.item.equipment.ItemVariantArmorBoots;
import melsatra.xycraft.machines.item.equipment.ItemVariantArmorChestPlate;
import melsatra.xycraft.machines.item.equipment.ItemVariantArmorHelm;
import melsatra.xycraft.machines.item.equipment.ItemVariantArmorLeggings;
import melsatra.xycraft.machines.item.equipment.ItemXynergyTool;

import unnamed.sv;
import unnamed.up;

/**
 * Static fields keep each created item reachable from elsewhere; XyCraftMachines, for example,
 * reads materials and powerCore when binding item renderers.
 */
public class XyCraftMachinesItems extends TemplateItems
{

   /**
    * Set at the start of register and shared by every registerItem call below.
    */
   public static ConfigTag config;


   public static up materials;
   public static up breadSlice;
   public static up toast;
   public static up coalCell;
   public static up bBattery;
   public static up zpm;
   public static up arkReactor;
   public static up gauntlet;
   public static up hygroSphere;
   public static up upgradeData;
   public static up upgradeExpansion;
   public static up upgradeModule;
   public static up speedCore;
   public static up liquidCore;
   public static up subZeroCore;
   public static up alignmentCore;

   /**
    * Built in the static initialiser, so it exists before register runs. Forge's addArmorMaterial
    * takes name, durability factor, protection per slot in helmet, chest, leggings and boots
    * order, and enchantability. Here a full set gives 3 + 8 + 6 + 3 = 20 protection points with
    * enchantability 0.
    */
   public static sv variantMaterial = EnumHelper.addArmorMaterial("variant", -1, new int[]{3, 8, 6, 3}, 0);
   public static up variantHelmet;
   public static up variantChestPlate;
   public static up variantLeggings;
   public static up variantBoots;

   /**
    * Declared with their own classes so other code reaches their specific members without a cast.
    */
   public static ItemPowerCore powerCore;
   public static ItemUpgradeEnergyLense energyLense;
   public static ItemUpgradeTier tierUpgrade;
   public static up xynergyTool;


   @Override
   public void register(XyCraftRegistry registry)
   {
      // Same chain as the blocks tag, but with base ID 24400 under "machines.items".
      config = XyConfig.config.getTag("machines.items").useBraces().setSortMode(1).setBaseID(24400);

      // init casts this field to ItemMaterial, so the class passed here and that cast must stay
      // in step.
      materials = registry.registerItem(ItemMaterial.class, config, "materialItems", "Material Items");
      // The upgrade classes read these items in their static initialisers, so they come first.
      variantHelmet = registry.registerItem(ItemVariantArmorHelm.class, config, "variantHelmet", "Variant Helmet");
      variantChestPlate = registry.registerItem(ItemVariantArmorChestPlate.class, config, "variantChestPlate", "Variant Chest Plate");
      variantLeggings = registry.registerItem(ItemVariantArmorLeggings.class, config, "variantLeggings", "Variant Leggings");
      variantBoots = registry.registerItem(ItemVariantArmorBoots.class, config, "variantBoots", "Variant Boots");
      // Some calls add two ints. Gauntlet and hygro sphere pass 0 and 1 with 1, and the four power
      // sources pass 0 to 3 with 2. Tier and lens pass 0 with 3 and 4, and the four cores pass 0
      // to 3 with 5.
      gauntlet = registry.registerItem(ItemEquipmentGauntlet.class, config, "gauntlet", "Gauntlet", 0, 1);
      powerCore = registry.registerItem(ItemPowerCore.class, config, "powerCore", "Power Core");
      xynergyTool = registry.registerItem(ItemXynergyTool.class, config, "xynergyTool", "Xynergy Tool");
      hygroSphere = registry.registerItem(ItemEquipmentHygroSphere.class, config, "hygroSphere", "Hygro Sphere", 1, 1);
      coalCell = registry.registerItem(ItemPowerSourceCoalCell.class, config, "coalCell", "Coal Cell", 0, 2);
      bBattery = registry.registerItem(ItemPowerSourceBBattery.class, config, "bBattery", "Battery", 1, 2);
      zpm = registry.registerItem(ItemPowerSourceZPM.class, config, "zpm", "ZPM", 2, 2);
      arkReactor = registry.registerItem(ItemPowerSourceArkReactor.class, config, "arkReactor", "Ark Reactor", 3, 2);
      tierUpgrade = registry.registerItem(ItemUpgradeTier.class, config, "tierUpgrade", "Tier Upgrade", 0, 3);
      energyLense = registry.registerItem(ItemUpgradeEnergyLense.class, config, "energyLense", "Energy Lens", 0, 4);
      upgradeData = registry.registerItem(ItemUpgradeData.class, config, "upgradeData", "Data Upgrade");
      upgradeExpansion = registry.registerItem(ItemUpgradeExpansion.class, config, "upgradeExpansion", "Expansion Upgrade");
      upgradeModule = registry.registerItem(ItemUpgradeModule.class, config, "upgradeModule", "Module Upgrade");
      speedCore = registry.registerItem(ItemUpgradeSpeedCore.class, config, "speedCore", "Speed Core", 0, 5);
      liquidCore = registry.registerItem(ItemUpgradeLiquidCore.class, config, "liquidCore", "Liquid Core", 1, 5);
      subZeroCore = registry.registerItem(ItemUpgradeSubZeroCore.class, config, "subZeroCore", "Sub Zero Core", 2, 5);
      // Only the alignment core passes an EnumUpgradeType, Core, after its two ints.
      alignmentCore = registry.registerItem(ItemUpgradeAlignmentCore.class, config, "alignmentCore", "Alignment Core", 3, 5, EnumUpgradeType.Core);
      // Concatenating with "" turns the boolean into text; since isRelease is the constant true,
      // this always logs "true" at WARNING level.
      XyCraft.logger.log(Level.WARNING, "" + XyCraftMachines.isRelease);
   }

   /**
    * Each cast must match the class passed to registerItem for that field in register, or it
    * throws ClassCastException during startup.
    */
   @Override
   public void init()
   {
      ((ItemMaterial) materials).registerNames();
      ((ItemUpgradeData) upgradeData).registerNames();
      ((ItemUpgradeModule) upgradeModule).registerNames();
      ((ItemUpgradeExpansion) upgradeExpansion).registerNames();
   }

}
