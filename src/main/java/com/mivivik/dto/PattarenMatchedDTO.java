/*
 * Holds one pattern match as an immutable value: the group occurrence, start and end indexes, the
 * matched text, and a match type whose split value separates the key from its value.
 * getOldKeyValue and getNewValue split the matched text on that split value and require exactly
 * two parts; anything else raises DomainException. Instances come from the public constructor or
 * the Builder.
 */
package com.mivivik.dto;

import com.mivivik.exception.DomainException;
import com.mivivik.model.PattarenMatchTypeEnum;

public class PattarenMatchedDTO {

    private final int groupOccurrence;
    private final int startIndex;
    private final int endIndex;
    private final String matchedPattaren;
    private final PattarenMatchTypeEnum pattarenMatchType;

    private PattarenMatchedDTO(Builder builder) {
        groupOccurrence = builder.groupOccurrence;
        startIndex = builder.startIndex;
        endIndex = builder.endIndex;
        matchedPattaren = builder.matchedPattaren;
        pattarenMatchType = builder.pattarenMatchType;
    }

    public PattarenMatchedDTO(int groupOccurrence, int startIndex, int endIndex, String matchedPattaren,
            PattarenMatchTypeEnum type) {
        this.groupOccurrence = groupOccurrence;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.matchedPattaren = matchedPattaren;
        this.pattarenMatchType = type;

    }

    public String getOldKeyValue() throws DomainException {
        // String.split reads the split value as a regular expression. There is no null check here,
        // so a null matched text throws NullPointerException rather than DomainException.
        String[] split = matchedPattaren.split(pattarenMatchType.getSplitValue());
        // With a split value of "=", "key=old" gives ["key","old"] and returns "old". "key=" loses
        // its trailing empty part and yields one part, and "a=b=c" yields three; both throw.
        if (split != null && split.length == 2) {
            return split[1];
        } else {
            throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,
                    " Invelid pattarenMatchType " + pattarenMatchType.getSplitValue());
        }
    }

    public String getNewValue(String newValue) throws DomainException {
        if (matchedPattaren != null) {
            String[] split = matchedPattaren.split(pattarenMatchType.getSplitValue());
            if (split != null && split.length == 2) {
                // Keeps the key part and replaces the value, e.g. "key=old" with "new" gives
                // "key=new". The split value is appended as literal text, although the split above
                // read it as a pattern.
                return new StringBuilder(split[0]).append(pattarenMatchType.getSplitValue()).append(newValue).toString();
            } else {
                throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,
                        " Invelid pattarenMatchType " + pattarenMatchType.getSplitValue());
            }
        } else {
            throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, " Invelid matchedPattaren " + matchedPattaren);
        }
    }

    public int getGroupOccurrence() {
        return groupOccurrence;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public String getMatchedPattaren() {
        return matchedPattaren;
    }

    public PattarenMatchTypeEnum getPattarenMatchType() {
        return pattarenMatchType;
    }

    @Override
    public String toString() {
        return "PattarenMatchedDTO [groupOccurrence=" + groupOccurrence + ", startIndex=" + startIndex + ", endIndex="
                + endIndex + ", matchedPattaren=" + matchedPattaren + ", pattarenMatchType=" + pattarenMatchType + "]";
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields left unset stay 0 or null, and build does not check them, so a missing match type
     * only fails later in the split methods.
     */
    public static final class Builder {
        private int groupOccurrence;
        private int startIndex;
        private int endIndex;
        private String matchedPattaren;
        private PattarenMatchTypeEnum pattarenMatchType;

        private Builder() {
        }

        public Builder withGroupOccurrence(int groupOccurrence) {
            this.groupOccurrence = groupOccurrence;
            return this;
        }

        public Builder withStartIndex(int startIndex) {
            this.startIndex = startIndex;
            return this;
        }

        public Builder withEndIndex(int endIndex) {
            this.endIndex = endIndex;
            return this;
        }

        public Builder withMatchedPattaren(String matchedPattaren) {
            this.matchedPattaren = matchedPattaren;
            return this;
        }

        public Builder withPattarenMatchType(PattarenMatchTypeEnum pattarenMatchType) {
            this.pattarenMatchType = pattarenMatchType;
            return this;
        }

        public PattarenMatchedDTO build() {
            return new PattarenMatchedDTO(this);
        }
    }

}
