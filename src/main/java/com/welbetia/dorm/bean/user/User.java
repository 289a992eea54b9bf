package com.welbetia.dorm.bean.user;

public class User {
}
