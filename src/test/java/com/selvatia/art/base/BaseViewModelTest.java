/*
 * Checks BaseViewModel's two LiveData holders and its subscription bookkeeping: addSubscribe
 * collects disposables and unSubscribe disposes them. Clearing the owning ViewModelStore must
 * reach the same disposal.
 */
package com.selvatia.art.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaseViewModelTest {

    @Test
    public void liveDataCarryValuesAndUnSubscribeDisposes() {
        BaseViewModel viewModel = new BaseViewModel();
        // setValue requires the main thread, and Robolectric runs the test on its main looper,
        // which is why this test of a plain object uses the Robolectric runner.
        viewModel.getLoadingLiveData().setValue(true);
        viewModel.getErrorLiveData().setValue("timeout");
        assertEquals(Boolean.TRUE, viewModel.getLoadingLiveData().getValue());
        assertEquals("timeout", viewModel.getErrorLiveData().getValue());

        Disposable first = Disposables.empty();
        viewModel.addSubscribe(first);
        viewModel.unSubscribe();
        assertTrue(first.isDisposed());
    }

    @Test
    public void subscriptionsWorkBeforeFirstAddAndAfterUnSubscribe() {
        BaseViewModel viewModel = new BaseViewModel();
        // Calling unSubscribe before any addSubscribe, and repeating add and unSubscribe cycles,
        // must not throw.
        viewModel.unSubscribe();
        viewModel.addSubscribe(Disposables.empty());
        viewModel.unSubscribe();

        Disposable later = Disposables.empty();
        viewModel.addSubscribe(later);
        viewModel.unSubscribe();
        assertTrue(later.isDisposed());
    }

    @Test
    public void clearingTheViewModelDisposesItsSubscriptions() {
        ViewModelStore store = new ViewModelStore();
        // NewInstanceFactory creates the model through its public no-argument constructor, and
        // store.clear calls the model's onCleared.
        BaseViewModel viewModel = new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory())
                .get(BaseViewModel.class);
        Disposable held = Disposables.empty();
        viewModel.addSubscribe(held);
        store.clear();
        assertTrue(held.isDisposed());
    }
}
