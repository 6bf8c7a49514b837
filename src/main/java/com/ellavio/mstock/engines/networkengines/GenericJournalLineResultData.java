/*
 * Gson model for a "result" payload that pairs a Journal with a ValidationResult saying whether
 * validation passed and why not. Callers read both through getters; nothing here checks that they
 * are present, so a missing property leaves its field null.
 */
package com.ellavio.mstock.engines.networkengines;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ellavio.mstock.journal.model.Journal;

public class GenericJournalLineResultData {

    @SerializedName("$type")
    @Expose
    private String $type;

    @SerializedName("journal")
    @Expose
    Journal journal;

    @SerializedName("validationResult")
    @Expose
    ValidationResult validationResult;

    public Journal getJournal() {
        return journal;
    }

    public ValidationResult getValidationResult() {
        return validationResult;
    }

    public static class ValidationResult{
        @SerializedName("message")
        @Expose
        private String message;

        @SerializedName("_brokenRuleName")
        @Expose
        private Object   _brokenRuleName;

        /**
         * A primitive, so a response without "isValid" reads as false.
         */
        @SerializedName("isValid") @Expose private boolean isValid;

        public String getMessage() {
            return message;
        }

        public boolean isValid(){
            return isValid;
        }

    }
}
