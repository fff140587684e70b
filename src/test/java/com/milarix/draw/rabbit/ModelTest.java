/*
 * Loading Model twice must leave 11 items, not 22, and id 12, one past the last, gives null.
 */
package com.milarix.draw.rabbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ModelTest {

	@Test
	public void unknownIdGivesNullAndReloadingGivesNoDuplicates() {
		Model.LoadModel();
		Model.LoadModel();
		assertEquals(11, Model.Items.size());
		assertNull(Model.GetbyId(12));
	}
}
