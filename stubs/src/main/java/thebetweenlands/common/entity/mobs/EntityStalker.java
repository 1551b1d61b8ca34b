// Stand-in for The Betweenlands' EntityStalker.
package thebetweenlands.common.entity.mobs;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityStalker extends EntityLivingBase {
	public EntityStalker(World world) { super(world); }
}
