/*
 * Bundles the default page data, a selected project and four Integer settings into one response
 * object. A fluent builder collects the values, and build passes them in declaration order to the
 * package-private constructor. The nested DefaultPageDTO is held by reference, so changes made to
 * it after building show through this response. No checks run at any step: every field is optional
 * and holds whatever the builder last received.
 */
package com.mivivik.react.dto;

public class DefaultPageResponseDTO {
    private DefaultPageDTO defaultPages;
    private SelectedProjectDTO selectedProjectDTO;
    /**
     * The four Integer fields are boxed, so any the builder never sets come out null, unlike the
     * int fields of DefaultPageDTO, which come out 0.
     */
    private Integer servicedeskAccess;
    private Integer pavAccess;
    private Integer myassetAccess;
    private Integer defaultMobileLandingView;

    /**
     * Six parameters, four of them Integer, are matched by position. Swapping two of the Integer
     * arguments compiles and silently exchanges their values, so build must keep this order.
     */
    DefaultPageResponseDTO(final DefaultPageDTO defaultPages, final SelectedProjectDTO selectedProjectDTO, final Integer servicedeskAccess, final Integer pavAccess, final Integer myassetAccess, final Integer defaultMobileLandingView) {
        this.defaultPages = defaultPages;
        this.selectedProjectDTO = selectedProjectDTO;
        this.servicedeskAccess = servicedeskAccess;
        this.pavAccess = pavAccess;
        this.myassetAccess = myassetAccess;
        this.defaultMobileLandingView = defaultMobileLandingView;
    }

    public static DefaultPageResponseDTOBuilder builder() {
        return new DefaultPageResponseDTOBuilder();
    }

    public DefaultPageDTO getDefaultPages() {
        return this.defaultPages;
    }

    public SelectedProjectDTO getSelectedProjectDTO() {
        return this.selectedProjectDTO;
    }

    public Integer getServicedeskAccess() {
        return this.servicedeskAccess;
    }

    public Integer getPavAccess() {
        return this.pavAccess;
    }

    public Integer getMyassetAccess() {
        return this.myassetAccess;
    }

    public Integer getDefaultMobileLandingView() {
        return this.defaultMobileLandingView;
    }

    public void setDefaultPages(final DefaultPageDTO defaultPages) {
        this.defaultPages = defaultPages;
    }

    public void setSelectedProjectDTO(final SelectedProjectDTO selectedProjectDTO) {
        this.selectedProjectDTO = selectedProjectDTO;
    }

    public void setServicedeskAccess(final Integer servicedeskAccess) {
        this.servicedeskAccess = servicedeskAccess;
    }

    public void setPavAccess(final Integer pavAccess) {
        this.pavAccess = pavAccess;
    }

    public void setMyassetAccess(final Integer myassetAccess) {
        this.myassetAccess = myassetAccess;
    }

    public void setDefaultMobileLandingView(final Integer defaultMobileLandingView) {
        this.defaultMobileLandingView = defaultMobileLandingView;
    }

    /**
     * Mirrors the six fields; each setter stores its argument and returns the same builder, so
     * calls can be chained in any order and a repeated call keeps the last value.
     */
    public static class DefaultPageResponseDTOBuilder {
        private DefaultPageDTO defaultPages;
        private SelectedProjectDTO selectedProjectDTO;
        private Integer servicedeskAccess;
        private Integer pavAccess;
        private Integer myassetAccess;
        private Integer defaultMobileLandingView;

        DefaultPageResponseDTOBuilder() {
        }

        public DefaultPageResponseDTOBuilder defaultPages(final DefaultPageDTO defaultPages) {
            this.defaultPages = defaultPages;
            return this;
        }

        public DefaultPageResponseDTOBuilder selectedProjectDTO(final SelectedProjectDTO selectedProjectDTO) {
            this.selectedProjectDTO = selectedProjectDTO;
            return this;
        }

        public DefaultPageResponseDTOBuilder servicedeskAccess(final Integer servicedeskAccess) {
            this.servicedeskAccess = servicedeskAccess;
            return this;
        }

        public DefaultPageResponseDTOBuilder pavAccess(final Integer pavAccess) {
            this.pavAccess = pavAccess;
            return this;
        }

        public DefaultPageResponseDTOBuilder myassetAccess(final Integer myassetAccess) {
            this.myassetAccess = myassetAccess;
            return this;
        }

        public DefaultPageResponseDTOBuilder defaultMobileLandingView(final Integer defaultMobileLandingView) {
            this.defaultMobileLandingView = defaultMobileLandingView;
            return this;
        }

        /**
         * The builder stays usable after this call, so further setter calls and another build
         * yield a second, independent response that shares any object references already passed
         * in.
         */
        public DefaultPageResponseDTO build() {
            return new DefaultPageResponseDTO(this.defaultPages, this.selectedProjectDTO, this.servicedeskAccess, this.pavAccess, this.myassetAccess, this.defaultMobileLandingView);
        }

        @Override
        public String toString() {
            // defaultPages is rendered in the default Object form of class name and hash, because
            // DefaultPageDTO does not override toString.
            return "DefaultPageResponseDTO.DefaultPageResponseDTOBuilder(defaultPages=" + this.defaultPages + ", selectedProjectDTO=" + this.selectedProjectDTO + ", servicedeskAccess=" + this.servicedeskAccess + ", pavAccess=" + this.pavAccess + ", myassetAccess=" + this.myassetAccess + ", defaultMobileLandingView=" + this.defaultMobileLandingView + ")";
        }
    }
}
