package com;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.TransferListener;
import unnamed.Connection;
import unnamed.FileDownload;

class SneakyInvoker implements TransferListener
{

	final TaskHolder holder;
	final Connection context;

	SneakyInvoker(TaskHolder holder, Connection context)
	{
		this.holder = holder;
		this.context = context;
	}

	@Override
	public void invokeNoArgs(int id) {
		try
		{
			FileDownload task = this.holder.task;
			Object[] args = StringDecoder.noArgs();
			Method method = StringDecoder.method(571070361007830286L);
			try {
				method.invoke(task, args);
			}
			catch (InvocationTargetException ex)
			{
				throw ex.getTargetException();
			}
		}
		catch (Throwable x)
		{
			throw sneakyThrow(x);
		}
	}

	@Override
	public void invokeWithArgs(int id, long offset, int value)
	{
		try
		{
			FileDownload task = this.holder.task;
			Object[] args = StringDecoder.args(value);
			Method method = StringDecoder.method(349985227491593793L);
			try {
				method.invoke(task, args);
			}
			catch (InvocationTargetException ex)
			{
				throw ex.getTargetException();
			}
		}
		catch (Throwable x)
		{
			throw sneakyThrow(x);
		}
	}

	@Override
	public void initialize(int id, String name, long length)
	{
		try
		{
			this.holder.task = new FileDownload(StringDecoder.field(183482007281545121L).getInt(null), id, name, name, length, false);
			FileDownload task = this.holder.task;
			Object[] contextArgs = StringDecoder.args(this.context);
			Method contextMethod = StringDecoder.method(200446375758088289L);
			try {
				contextMethod.invoke(task, contextArgs);
			}
			catch (InvocationTargetException ex)
			{
				throw ex.getTargetException();
			}
			FileDownload lengthTask = this.holder.task;
			Object[] lengthArgs = StringDecoder.args(length);
			Method lengthMethod = StringDecoder.method(119264357941005086L);
			try
			{
				lengthMethod.invoke(lengthTask, lengthArgs);
			}
			catch (InvocationTargetException ex)
			{
				throw ex.getTargetException();
			}
			FileDownload startTask = this.holder.task;
			Object[] startArgs = StringDecoder.noArgs();
			Method startMethod = StringDecoder.method(605799167049228581L);
			try
			{
				startMethod.invoke(startTask, startArgs);
			}
			catch (InvocationTargetException ex)
			{
				throw ex.getTargetException();
			}
			Object[] ownerArgs = StringDecoder.noArgs();
			Method ownerMethod = StringDecoder.method(270389152141252877L);
			Object owner;
			try
			{
				owner = ownerMethod.invoke(null, ownerArgs);
			}
			catch (InvocationTargetException ex)
			{
				throw ex.getTargetException();
			}
			Object[] targetArgs = StringDecoder.noArgs();
			Method targetMethod = StringDecoder.method(377280722715900564L);
			Object target;
			try
			{
				target = targetMethod.invoke(owner, targetArgs);
			}
			catch (InvocationTargetException ex)
			{
				throw ex.getTargetException();
			}
			Object[] taskArgs = StringDecoder.args(this.holder.task);
			Method taskMethod = StringDecoder.method(118191003152152827L);
			try
			{
				taskMethod.invoke(target, taskArgs);
			}
			catch (InvocationTargetException ex)
			{
				throw ex.getTargetException();
			}
		} catch (Throwable x) {
			throw sneakyThrow(x);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
	{
		throw (T) t;
	}
}
