package app.viewmodel;

import d.a.l0;
import d.a.z;

import h.m.e_2;
import h.o.c.h_2;

public final class CoroutineScopeProvider extends h_2 implements h.o.b.a {

    public CoroutineScopeProvider() {
        super(0);
    }

    /**
     * Builds a coroutine context by adding a fresh job to the base context from z.a. A second job
     * is added only if the combined context still has no entry under l0.d_4, so the scope always
     * carries a job.
     */
    @Override
    public Object invoke() {
        e_2 context = z.a.plus(g.c.a.o.i.a.h_2.a(null, 1, null));
        // A job is added only when the context does not carry one yet
        return new d.a.a.g_2(context.get(l0.d_4) == null ? context.plus(g.c.a.o.i.a.h_2.a(null, 1, null)) : context);
    }

    public static final CoroutineScopeProvider INSTANCE = new CoroutineScopeProvider();
}
