/*
 * Holds the data for a channel's send-speed and receipt-speed results as two nested objects, Speed
 * and Report. Each nested object pairs an xdata list of strings with two integer lists. Callers
 * fill the result through setters that return the object itself, so it can be built in one chained
 * expression such as new ChannelSpeedResult().setSpeed(s).setReport(r). The Schema annotations
 * describe the class and its two fields to the OpenAPI documentation. Equality, hashing and the
 * text form all work by value, reaching down into the nested objects and their lists.
 */
package cn.tornevia.admin.entity;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

@Schema(description = "通道发送速度结果")
public class ChannelSpeedResult {

    /**
     * Stays null until setSpeed is called; equals, hashCode and toString all handle a null here.
     */
    @Schema(description = "通道发送速度数据")
    private Speed speed;

    @Schema(description = "通道回执速度数据")
    private Report report;

    public Speed getSpeed() {
        return speed;
    }

    public Report getReport() {
        return report;
    }

    /**
     * Stores the reference as given, with no copy, and returns this so the call can be chained.
     */
    public ChannelSpeedResult setSpeed(Speed speed) {
        this.speed = speed;
        return this;
    }

    public ChannelSpeedResult setReport(Report report) {
        this.report = report;
        return this;
    }

    /**
     * Groups an xdata list with success and fail integer lists. The lists are kept exactly as
     * passed, and nothing here checks that they are non-null or that their lengths match.
     */
    public static class Report {
        private List<String> xdata;
        private List<Integer> success;
        private List<Integer> fail;

        public List<String> getXdata() {
            return xdata;
        }

        public List<Integer> getSuccess() {
            return success;
        }

        public List<Integer> getFail() {
            return fail;
        }

        public Report setXdata(List<String> xdata) {
            this.xdata = xdata;
            return this;
        }

        public Report setSuccess(List<Integer> success) {
            this.success = success;
            return this;
        }

        public Report setFail(List<Integer> fail) {
            this.fail = fail;
            return this;
        }

        /**
         * Two Reports are equal when each of the three lists is equal by List.equals, meaning same
         * size and equal elements in order, or both lists are null. Calling canEqual on the other
         * object keeps the comparison symmetric if a subclass narrows canEqual.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof Report)) return false;
            final Report other = (Report) o;
            if (!other.canEqual((Object) this)) return false;
            final Object this$xdata = this.getXdata();
            final Object other$xdata = other.getXdata();
            if (this$xdata == null ? other$xdata != null : !this$xdata.equals(other$xdata)) return false;
            final Object this$success = this.getSuccess();
            final Object other$success = other.getSuccess();
            if (this$success == null ? other$success != null : !this$success.equals(other$success)) return false;
            final Object this$fail = this.getFail();
            final Object other$fail = other.getFail();
            if (this$fail == null ? other$fail != null : !this$fail.equals(other$fail)) return false;
            return true;
        }

        protected boolean canEqual(Object other) {
            return other instanceof Report;
        }

        @Override
        public int hashCode() {
            // Folds each list's hash into result with the multiplier 59, using 43 for a null list.
            // With all three lists null this gives 1*59+43=102, then 102*59+43=6061, then
            // 6061*59+43=357642.
            final int PRIME = 59;
            int result = 1;
            final Object $xdata = this.getXdata();
            result = result * PRIME + ($xdata == null ? 43 : $xdata.hashCode());
            final Object $success = this.getSuccess();
            result = result * PRIME + ($success == null ? 43 : $success.hashCode());
            final Object $fail = this.getFail();
            result = result * PRIME + ($fail == null ? 43 : $fail.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Each list prints through its own toString, so a null field shows as null and an
            // empty list as [].
            return "ChannelSpeedResult.Report(xdata=" + this.getXdata() + ", success=" + this.getSuccess() + ", fail=" + this.getFail() + ")";
        }
    }

    /**
     * Holds an xdata list with submitList and reportList integer lists for the send-speed data. As
     * in Report, the list lengths are not checked against each other.
     */
    public static class Speed {
        private List<String> xdata;
        private List<Integer> submitList;
        private List<Integer> reportList;

        public List<String> getXdata() {
            return xdata;
        }

        public List<Integer> getSubmitList() {
            return submitList;
        }

        public List<Integer> getReportList() {
            return reportList;
        }

        public Speed setXdata(List<String> xdata) {
            this.xdata = xdata;
            return this;
        }

        public Speed setSubmitList(List<Integer> submitList) {
            this.submitList = submitList;
            return this;
        }

        public Speed setReportList(List<Integer> reportList) {
            this.reportList = reportList;
            return this;
        }

        /**
         * Compares xdata, submitList and reportList in that order and returns false at the first
         * list that differs; two null lists count as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof Speed)) return false;
            final Speed other = (Speed) o;
            if (!other.canEqual((Object) this)) return false;
            final Object this$xdata = this.getXdata();
            final Object other$xdata = other.getXdata();
            if (this$xdata == null ? other$xdata != null : !this$xdata.equals(other$xdata)) return false;
            final Object this$submitList = this.getSubmitList();
            final Object other$submitList = other.getSubmitList();
            if (this$submitList == null ? other$submitList != null : !this$submitList.equals(other$submitList)) return false;
            final Object this$reportList = this.getReportList();
            final Object other$reportList = other.getReportList();
            if (this$reportList == null ? other$reportList != null : !this$reportList.equals(other$reportList)) return false;
            return true;
        }

        protected boolean canEqual(Object other) {
            return other instanceof Speed;
        }

        @Override
        public int hashCode() {
            // Uses the same 59 and 43 scheme as Report.hashCode over the same three fields that
            // equals reads, so a change to equals here needs a matching change here.
            final int PRIME = 59;
            int result = 1;
            final Object $xdata = this.getXdata();
            result = result * PRIME + ($xdata == null ? 43 : $xdata.hashCode());
            final Object $submitList = this.getSubmitList();
            result = result * PRIME + ($submitList == null ? 43 : $submitList.hashCode());
            final Object $reportList = this.getReportList();
            result = result * PRIME + ($reportList == null ? 43 : $reportList.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "ChannelSpeedResult.Speed(xdata=" + this.getXdata() + ", submitList=" + this.getSubmitList() + ", reportList=" + this.getReportList() + ")";
        }
    }

    /**
     * Delegates to Speed.equals and Report.equals, so two results are equal only when their nested
     * objects match list by list.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChannelSpeedResult)) return false;
        final ChannelSpeedResult other = (ChannelSpeedResult) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$speed = this.getSpeed();
        final Object other$speed = other.getSpeed();
        if (this$speed == null ? other$speed != null : !this$speed.equals(other$speed)) return false;
        final Object this$report = this.getReport();
        final Object other$report = other.getReport();
        if (this$report == null ? other$report != null : !this$report.equals(other$report)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ChannelSpeedResult;
    }

    /**
     * Two fields give two folding steps; with both fields null the result is 1*59+43=102, then
     * 102*59+43=6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $speed = this.getSpeed();
        result = result * PRIME + ($speed == null ? 43 : $speed.hashCode());
        final Object $report = this.getReport();
        result = result * PRIME + ($report == null ? 43 : $report.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ChannelSpeedResult(speed=" + this.getSpeed() + ", report=" + this.getReport() + ")";
    }
}
