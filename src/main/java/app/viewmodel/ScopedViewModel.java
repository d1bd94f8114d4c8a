/*
 * Base view model that exposes a loading flag and an error message as observable LiveData, for
 * subclasses to update and views to observe.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public abstract class ScopedViewModel extends ViewModel {

    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<String> errorMessage;

    // Property reference for the lazily created "scope" delegate
    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl scopeProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScopedViewModel.class), "scope", "getScope()Lkotlinx/coroutines/CoroutineScope;");
        Reflection.property1(scopeProperty);
        properties[0] = scopeProperty;
    }

    public ScopedViewModel() {
        LazyKt.lazy(CoroutineScopeProvider.INSTANCE);
        // Loading starts as false and the error message as a new empty string, so the first value
        // observers see is not null.
        this.loading = new MutableLiveData<>(false);
        errorMessage = new MutableLiveData<>(new String());
        new MutableLiveData<>(new String());
    }

    public final MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public final MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

}
