package app.viewmodel;

import f.n.q;
import f.n.x;

import g.c.a.o.i.a.h_2;

import h.o.c.j_2;
import h.o.c.l;
import h.q.f_2;

/**
 * Base view model that exposes loading and error state to observers. Subclasses inherit both
 * holders and write to them; they are never replaced, only updated.
 */
public abstract class ScopedViewModel extends x {

    public final q<Boolean> loading;
    public final q<String> errorMessage;

    // Property reference for the lazily created "scope" delegate
    static {
        f_2[] properties = new f_2[1];
        j_2 scopeProperty = new j_2(l.a(ScopedViewModel.class), "scope", "getScope()Lkotlinx/coroutines/CoroutineScope;");
        l.a.a(scopeProperty);
        properties[0] = scopeProperty;
    }

    /**
     * The scope provider is handed over before any state holder is created. Loading starts as
     * false, so observers see an idle state until a subclass changes it.
     */
    public ScopedViewModel() {
        h_2.a(CoroutineScopeProvider.INSTANCE);
        this.loading = new q<>(false);
        errorMessage = new q<>(new String());
        new q<>(new String());
    }

    public final q<Boolean> getLoading() {
        return loading;
    }

    public final q<String> getErrorMessage() {
        return errorMessage;
    }

}
