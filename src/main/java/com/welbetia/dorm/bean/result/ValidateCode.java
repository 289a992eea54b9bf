package com.welbetia.dorm.bean.result;

/**
 * 获取验证码的结果 (data 不为空即成功)
 */
public class ValidateCode {
}
