/*
 * Enumerates four status constants: none, meeted, success and fail.
 */
package com.renvevan.appcloud.data.model.service;

public enum  StatusService{
    none,
    meeted,
    success,
    fail
}
