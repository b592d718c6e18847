package com.telmeno.core;

/** The user-info request callback the account code passes around; DispatchTask answers it through f1. */
public interface UserInfoCallback extends f1 {
}
