/*
 * Wraps a coroutine Job as a RequestDelegate and keeps the interface's no-op start, dispose and
 * await defaults. Equality, hash code and string form all come from the wrapped job, so two
 * delegates over the same job compare equal.
 */
package app.imagerequest;

import kotlinx.coroutines.Job;

/**
 * A {@link RequestDelegate} that wraps a {@link Job}.
 */
public final class BaseRequestDelegate implements RequestDelegate {

    public final Job job;

    public BaseRequestDelegate(Job job) {
        this.job = job;
    }

    @Override
    public final String toString() {
        return "BaseRequestDelegate(job=" + this.job + ')';
    }

    @Override
    public final int hashCode() {
        return this.job.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof BaseRequestDelegate) && this.job.equals(((BaseRequestDelegate) obj).job);
    }
}
