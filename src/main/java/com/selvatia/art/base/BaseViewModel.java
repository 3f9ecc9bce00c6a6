/*
 * ViewModel base that collects RxJava subscriptions in a lazily created CompositeDisposable and
 * disposes them when the ViewModel is cleared. It also exposes LiveData for loading state and
 * error messages.
 */
package com.selvatia.art.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseViewModel extends ViewModel {

    private MutableLiveData<Boolean> mLoadingLiveData = new MutableLiveData<>();
    private MutableLiveData<String> mErrorLiveData = new MutableLiveData<>();
    private CompositeDisposable mCompositeSubscription;

    public void unSubscribe() {
        // clear() disposes the held subscriptions but leaves the container usable, so addSubscribe
        // still works after this.
        if (mCompositeSubscription != null)
            mCompositeSubscription.clear();
    }

    public void addSubscribe(Disposable disposable) {
        // Created on the first add; before that, unSubscribe has nothing to clear.
        if (mCompositeSubscription == null)
            mCompositeSubscription = new CompositeDisposable();
        mCompositeSubscription.add(disposable);
    }

    @Override
    protected void onCleared() {
        // A cleared ViewModel disposes the subscriptions it still holds.
        super.onCleared();
        unSubscribe();
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        return mLoadingLiveData;
    }

    public MutableLiveData<String> getErrorLiveData() {
        return mErrorLiveData;
    }
}
