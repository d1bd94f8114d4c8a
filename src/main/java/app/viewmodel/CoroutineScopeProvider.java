package app.viewmodel;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.ContextScope;

public final class CoroutineScopeProvider extends Lambda implements Function0 {

    public CoroutineScopeProvider() {
        super(0);
    }

    /**
     * Builds a coroutine context by adding a fresh job to the main dispatcher's context. A second job
     * is added only if the combined context still has no entry under Job.Key, so the scope always
     * carries a job.
     */
    @Override
    public Object invoke() {
        CoroutineContext context = Dispatchers.getMain().plus(JobKt.Job(null));
        // A job is added only when the context does not carry one yet
        return new ContextScope(context.get(Job.Key) == null ? context.plus(JobKt.Job(null)) : context);
    }

    public static final CoroutineScopeProvider INSTANCE = new CoroutineScopeProvider();
}
