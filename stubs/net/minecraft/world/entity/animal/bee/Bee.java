// Stand-in.
package net.minecraft.world.entity.animal.bee;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class Bee extends Entity
{
    public Bee(EntityType type) { super(type); }
}
