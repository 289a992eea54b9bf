/*
 * Decodes the response to a photo re-upload: data becomes a ReUploadPhoto holding one string per
 * image key. The ten fields form five pairs, each key matched by a small_ key, and every accessor
 * only reads or writes its own field without deriving anything.
 */
package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

public class ReUploadPhotoResult extends ResponseResult {
    /**
     * Stays null until decoded or set, so callers must check it before reading any photo field.
     */
    @SerializedName("data")
    private ReUploadPhoto reUploadPhoto;

    public ReUploadPhoto getReUploadPhoto() {
        return reUploadPhoto;
    }

    public void setReUploadPhoto(ReUploadPhoto reUploadPhoto) {
        this.reUploadPhoto = reUploadPhoto;
    }

    /**
     * Non-static inner class, so creating one directly in code needs an enclosing
     * ReUploadPhotoResult, written as outer.new ReUploadPhoto().
     */
    public class ReUploadPhoto {
        /**
         * Paired with small_id_card_pic below; likewise id_card_pic2, student_id_card_pic,
         * risk_pic and group_photo each have a small_ counterpart.
         */
        @SerializedName("id_card_pic")
        private String idCardPic;

        @SerializedName("id_card_pic2")
        private String idCardPic2;

        @SerializedName("student_id_card_pic")
        private String studentIdCardPic;

        @SerializedName("risk_pic")
        private String riskPic;

        /**
         * Filled from group_photo; its accessors follow the field name as spelled, getGrouPhoto
         * and setGrouPhoto.
         */
        @SerializedName("group_photo")
        private String grouPhoto;

        /**
         * The small_ fields mirror the five above one to one, but each is stored separately, so
         * setting one member of a pair leaves its partner unchanged.
         */
        @SerializedName("small_id_card_pic")
        private String smallIdCardPic;

        @SerializedName("small_id_card_pic2")
        private String smallIdCardPic2;

        @SerializedName("small_student_id_card_pic")
        private String smallStudentIdCardPic;

        @SerializedName("small_risk_pic")
        private String smallRiskPic;

        @SerializedName("small_group_photo")
        private String smallGroupPhoto;

        public String getIdCardPic() {
            return idCardPic;
        }

        public void setIdCardPic(String idCardPic) {
            this.idCardPic = idCardPic;
        }

        public String getIdCardPic2() {
            return idCardPic2;
        }

        public void setIdCardPic2(String idCardPic2) {
            this.idCardPic2 = idCardPic2;
        }

        public String getStudentIdCardPic() {
            return studentIdCardPic;
        }

        public void setStudentIdCardPic(String studentIdCardPic) {
            this.studentIdCardPic = studentIdCardPic;
        }

        public String getRiskPic() {
            return riskPic;
        }

        public void setRiskPic(String riskPic) {
            this.riskPic = riskPic;
        }

        public String getGrouPhoto() {
            return grouPhoto;
        }

        public void setGrouPhoto(String grouPhoto) {
            this.grouPhoto = grouPhoto;
        }

        public String getSmallIdCardPic() {
            return smallIdCardPic;
        }

        public void setSmallIdCardPic(String smallIdCardPic) {
            this.smallIdCardPic = smallIdCardPic;
        }

        public String getSmallIdCardPic2() {
            return smallIdCardPic2;
        }

        public void setSmallIdCardPic2(String smallIdCardPic2) {
            this.smallIdCardPic2 = smallIdCardPic2;
        }

        public String getSmallStudentIdCardPic() {
            return smallStudentIdCardPic;
        }

        public void setSmallStudentIdCardPic(String smallStudentIdCardPic) {
            this.smallStudentIdCardPic = smallStudentIdCardPic;
        }

        public String getSmallRiskPic() {
            return smallRiskPic;
        }

        public void setSmallRiskPic(String smallRiskPic) {
            this.smallRiskPic = smallRiskPic;
        }

        public String getSmallGroupPhoto() {
            return smallGroupPhoto;
        }

        public void setSmallGroupPhoto(String smallGroupPhoto) {
            this.smallGroupPhoto = smallGroupPhoto;
        }
    }
}
