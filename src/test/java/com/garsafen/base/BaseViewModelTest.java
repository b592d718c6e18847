/*
 * Checks that BaseViewModel creates its model from the type argument that a subclass fixes, and
 * that getMModel throws IllegalStateException when no subclass fixes one.
 */
package com.garsafen.base;

import static org.junit.Assert.assertTrue;

import com.garsafen.base.model.BaseModel;
import com.garsafen.base.viewmodel.BaseViewModel;

import org.junit.Test;

public class BaseViewModelTest {
    /**
     * Its own model type, so the test can tell the created instance apart.
     */
    public static class NotesModel extends BaseModel { }

    public static class NotesViewModel extends BaseViewModel<NotesModel> { }

    @Test
    public void makesTheModelItsTypeArgumentNames() {
        assertTrue(new NotesViewModel().getMModel() instanceof NotesModel);
    }

    @Test(expected = IllegalStateException.class)
    public void aViewModelWithoutModelTypeHasNoModel() {
        // A direct generic instantiation keeps no type argument at runtime, because of erasure, so
        // there is nothing to create.
        new BaseViewModel<BaseModel>().getMModel();
    }
}
