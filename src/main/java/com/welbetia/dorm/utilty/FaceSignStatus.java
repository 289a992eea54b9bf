/*
 * Integer constants for the three face-sign stages: waiting, checking, complete.
 */
package com.welbetia.dorm.utilty;

public interface FaceSignStatus {
    int FACE_SIGN_STATUS_WAITING  = 1;
    int FACE_SIGN_STATUS_CHECKING = 2;
    int FACE_SIGN_STATUS_COMPLETE = 3;
}
