/*
 * Sets, on the builder in place, whether the job has to wait until the battery is not low.
 */
package app.compat.api;

public final class JobInfoApi {
    public static void setRequiresBatteryNotLow(android.app.job.JobInfo.Builder builder, boolean isRequired) {
        builder.setRequiresBatteryNotLow(isRequired);
    }
}
