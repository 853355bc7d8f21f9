/*
 * Checks three runs built by BeeSquisherExample.squish, each on a fresh level: a full run, a run
 * without energy and a run with a plain cage.
 */
package cy.jdkdigital.productivebees;

import static cy.jdkdigital.productivebees.example.BeeSquisherExample.squish;
import static org.junit.jupiter.api.Assertions.assertEquals;

import cy.jdkdigital.productivebees.init.ModItems;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;

import org.junit.jupiter.api.Test;

public class BeeSquisherTest
{
    @Test
    public void squishesCagedBee() {
        var level = new ServerLevel();
        var squisher = squish(level, ModItems.STURDY_BEE_CAGE.get(), 5000, 101);
        var slots = squisher.inventoryHandler;
        // With 5000 energy and 101 ticks, slot 2 holds data naming minecraft:bee and the sturdy
        // cage sits in slot 3. Input slots 0 and 1 are empty, one bee death sound was recorded,
        // and 4000 energy remains, 1000 below what was inserted.
        assertEquals(List.of("minecraft:bee", true, 0, List.of(SoundEvents.BEE_DEATH), 4000), List.of(slots.getStackInSlot(2).get(DataComponents.CUSTOM_DATA).copyTag().get("entity"), slots.getStackInSlot(3).is(ModItems.STURDY_BEE_CAGE.get()), slots.getAmountAsInt(0) + slots.getAmountAsInt(1), level.sounds, squisher.getEnergyHandler().getAmountAsInt()));
        // With no energy, 50 ticks are expected to leave recipe progress at 0.
        assertEquals(0, squish(new ServerLevel(), ModItems.STURDY_BEE_CAGE.get(), 0, 50).getRecipeProgress());
        // A plain cage is expected to be used up, so neither input slot 0 nor slot 3 keeps it.
        slots = squish(new ServerLevel(), ModItems.BEE_CAGE.get(), 5000, 101).inventoryHandler;
        assertEquals(0, slots.getAmountAsInt(0) + slots.getAmountAsInt(3));
    }
}
