// Stand-in for Minecraft's EntityLivingBase: health, armor, air and attributes of a living entity.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
	public float health, absorption;
	public int armor, air = 300;
	public Material inside;
	public final Map<String, Attribute> attributes = new HashMap<String, Attribute>();

	public EntityLivingBase(World world, String name, float maxHealth) {
		super(world, name);
		health = maxHealth;
		attributes.put(SharedMonsterAttributes.field_111267_a, new Attribute(maxHealth));
	}

	public float func_110138_aP() { return (float)func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }
	public float func_110143_aJ() { return health; }
	public float func_110139_bj() { return absorption; }
	public int func_70658_aO() { return armor; }
	public int func_70086_ai() { return air; }
	/**
	 * Unlike Minecraft, which checks the block at the entity's eye height, this stub only compares
	 * the material set in inside.
	 */
	public boolean func_70055_a(Material material) { return inside == material; }
	public Attribute func_110148_a(String attribute) { return attributes.get(attribute); }

	public static class Attribute {
		private double value;

		public Attribute(double value) { this.value = value; }
		public double func_111126_e() { return value; }
		public void func_111128_a(double value) { this.value = value; }
	}
}
