// Stand-in for the toast library's IToastStyle interface, which no registry here serves; it holds
// only what this project uses, which is the type alone.
package com.hjq.toast.config;

public interface IToastStyle {
}
